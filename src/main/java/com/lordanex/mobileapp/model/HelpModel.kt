package com.lordanex.mobileapp.model

import java.io.Serializable

/**
 * A help entry; its title names the help screen.
 */
class HelpModel : Serializable {
    var title: String? = null
}
