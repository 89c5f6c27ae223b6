/*
 * Party categories with integer codes: 0 and 1, then 10 to 16. The companion builds code lists
 * from one or two types.
 */
package com.lordanex.mobileapp.enums

import java.util.ArrayList

enum class UserTypeEnum(val type: Int) {

    USER_TYPE_CUSTOMER(0),
    USER_TYPE_VENDOR(1),
    DEFAULT_VENDOR(10),
    WALK_IN_CUSTOMER(11),
    USER_TYPE_INVESTOR(12),
    USER_TYPE_STOCK_ADJUSTER(13),
    EXPENSE(14),
    EXTRA_INCOME(15),
    MANUFACTURER(16);


    companion object{
        /**
         * Both overloads return a new mutable list of codes in argument order, e.g.
         * (USER_TYPE_CUSTOMER, USER_TYPE_VENDOR) gives [0, 1].
         */
        fun makeList(argOne: UserTypeEnum): ArrayList<Int> {
            return arrayListOf<Int>(argOne.type)
        }

        fun makeList(argOne: UserTypeEnum, argTwo: UserTypeEnum): ArrayList<Int> {
            return arrayListOf<Int>(argOne.type,argTwo.type)
        }
    }
}
