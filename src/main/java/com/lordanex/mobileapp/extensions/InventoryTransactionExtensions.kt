package com.lordanex.mobileapp.extensions

/**
 * Holds no members; the DbTransaction extensions are top-level functions.
 */
class InventoryTransactionExtensions
