/*
 * Holds a product's local URL, international URL, image URL and description. Each one starts with
 * a built-in default that stays until a setter or deserialization replaces it. The companion's
 * fromRaw turns an arbitrary object into this class by sending it through a Gson JSON round trip.
 */
package com.lordanex.mobileapp.model

import com.google.gson.Gson

class SaleableProduct {
    /**
     * localUrl and internationalUrl are declared non-null, while imgUrl and desc are nullable and
     * can be cleared through their setters.
     */
    private var localUrl = "https://shop.example/index.php?route=product/product&product_id=756214"
    private var internationalUrl = "https://forms.gle/e4wGsSdbmeNXjN9n7"
    private var imgUrl: String? =
        "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT_ID.appspot.com/o/Live%2FSaleableProducts%2Fprinter.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
    private var desc: String? =
        "Portable printer for printing receipts. Mostly used in Restaurants, Shops, Malls.This is very useful for  Salesman's who visit different locations in a day. As its chargeable you may carry it with anywhere.Resolution:384 Dots/Line\u00ef\u00bc\u02c68dots/Mm\u00ef\u00bc\u0152203dpi\u00ef\u00bc\u2030\n" +
                "Printing Speed: 70 Mm/S(MAX)\n" +
                "Interface:USB+Bluetooth\n" +
                "Line Spacing:3.75mm\u00ef\u00bc\u02c6Can Adjust Line Spacing By Command\u00ef\u00bc\u2030\n" +
                "Line No.Font A:32 Character /Line FontB:42 Character/Line\n" +
                "Character Size:ANK Character\u00ef\u00bc\u0152Font A\u00ef\u00bc\u01601.5\u00d73.0mm\u00ef\u00bc\u02c612\u00d724 Dots\u00ef\u00bc\u2030Font B\u00ef\u00bc\u01601.1\u00d72.1mm\u00ef\u00bc\u02c69\u00d717 Dots\u00ef\u00bc\u2030\n" +
                "Graphics PrintingSupports Bitmap Download And Print (Support Each Bitmap Size Max.8K,\n" +
                "Power Saving Mode:Smart Power SavingSupport                                                                                          \n" +
                "\n" +
                "Lack Of PaperDetectionSensor      \n" +
                "Lack Of Paper Detection Indicator\n" +
                "Power DisplaySupport                                                           \n" +
                "Charge IndicatorSupportPaperTypeThermal Width 57.5\u00b10.5mm Thickness \u22640.12mm Diameter\u226440mmFeedEasy\u00ef\u00bc\u02c6Clamshell Feed\u00ef\u00bc\u2030\n" +
                "Print CommandESC/POS\n" +
                "PowerTypeRechargeable Lithium Polymer BatteryCapacity1500mAh/7.4V,\n" +
                "Charger5.0V/1A\n" +
                "BufferInput 4KB NV Flash 40KB\n" +
                "Physical FeaturesWeight200GDimension 112*79*48(MM)Environment OperatingTemp\u00ef\u00bc\u01605 ~ 45\u00e2\u201e\u0191\u00ef\u00bc\u0152 Humidity\u00ef\u00bc\u016010 ~ 80%\n" +
                "StorageTemp\u00ef\u00bc\u0160-10 ~ 50\u00e2\u201e\u0191 \u00cf\u00bc\u0152Humidity\u00ef\u00bc\u016010 ~ 90%\u00cf\u00bc\u02c6No Dew\u00ef\u00bc\u2030\n" +
                "ReliabilityPrint Head Life:50KM\u00ef\u00bc\u02c6Printing Density\u226412.5\u00ef\u00bc\u2030  \n" +
                "SoftwareDriver: Android,IOS,Linux,Windows"


    /**
     * The explicit getters and setters read and write the private fields directly and add no
     * checks or conversion.
     */
    fun getLocalUrl(): String {
        return localUrl
    }

    fun setLocalUrl(localUrl: String) {
        this.localUrl = localUrl
    }

    fun getInternationalUrl(): String {
        return internationalUrl
    }

    fun setInternationalUrl(internationalUrl: String) {
        this.internationalUrl = internationalUrl
    }

    fun getImgUrl(): String? {
        return imgUrl
    }

    fun setImgUrl(imgUrl: String?) {
        this.imgUrl = imgUrl
    }

    fun getDesc(): String? {
        return desc
    }

    fun setDesc(desc: String?) {
        this.desc = desc
    }

    companion object {
        /**
         * Serializes rawObject to JSON and parses that text back as SaleableProduct. Any object or
         * map whose keys match the field names (localUrl, internationalUrl, imgUrl, desc)
         * converts. Gson fills private fields by name, and this class has a no-argument
         * constructor, so a key missing from the JSON leaves that field's default value in place.
         */
        fun fromRaw(rawObject: Any): SaleableProduct {
            val gson = Gson()
            return gson.fromJson(gson.toJson(rawObject), SaleableProduct::class.java)
        }
    }
}
