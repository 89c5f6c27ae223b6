/*
 * Declares no members, so subclasses get all behaviour from BasePayGetCashFragment.
 */
package com.lordanex.mobileapp.fragments

abstract class PayReceiveFragment : BasePayGetCashFragment()
