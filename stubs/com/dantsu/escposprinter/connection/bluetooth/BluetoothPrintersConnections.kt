// Stand-in for ESCPOS-ThermalPrinter's Bluetooth connections (com.dantsu.escposprinter), not the
// real library, which is not served. selectFirstPaired gives the first paired device whose
// Bluetooth class is a printer, or null when there is none (or no Bluetooth, or no permission);
// its connection sends the ESC/POS bytes over a serial-port (RFCOMM) socket.
package com.dantsu.escposprinter.connection.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import com.dantsu.escposprinter.connection.DeviceConnection
import java.io.IOException
import java.io.OutputStream
import java.util.UUID

@Suppress("DEPRECATION")
@SuppressLint("MissingPermission")
class BluetoothConnection internal constructor(private val device: BluetoothDevice) : DeviceConnection() {
    private var socket: BluetoothSocket? = null

    override fun connect() = apply {
        if (socket?.isConnected == true) return@apply
        BluetoothAdapter.getDefaultAdapter()?.cancelDiscovery()
        socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT).apply { connect() }
    }

    override val outputStream: OutputStream
        get() = socket?.outputStream ?: throw IOException("Not connected to ${device.address}")

    override fun disconnect() {
        socket?.close()
        socket = null
    }

    private companion object {
        val SERIAL_PORT: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}

object BluetoothPrintersConnections {
    @JvmStatic
    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    fun selectFirstPaired(): BluetoothConnection? = try {
        BluetoothAdapter.getDefaultAdapter()?.bondedDevices?.firstOrNull { device ->
            device.bluetoothClass?.let { it.majorDeviceClass == BluetoothClass.Device.Major.IMAGING && (it.deviceClass and 0x80) != 0 } == true
        }?.let { BluetoothConnection(it) }
    } catch (e: SecurityException) {
        null
    }
}
