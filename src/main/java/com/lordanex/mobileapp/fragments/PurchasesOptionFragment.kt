/*
 * Adds nothing of its own, so subclasses inherit BasePayGetCashFragment unchanged.
 */
package com.lordanex.mobileapp.fragments

abstract class PurchasesOptionFragment : BasePayGetCashFragment()
