package com.lordanex.mobileapp.extensions

/**
 * Holds no members; the Party role checks are top-level extension functions.
 */
class PartyExtentions
