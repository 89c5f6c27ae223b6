/*
 * Pairs an optional customer with an optional ProductStats, both null until set, as a Serializable
 * value.
 */
package com.lordanex.mobileapp.model.report_models

import com.lordanex.mobileapp.database.entities.Party
import java.io.Serializable

class CustomerProductsStats : Serializable {
    var customer : Party? = null;
    var productStats : ProductStats? = null;
}
