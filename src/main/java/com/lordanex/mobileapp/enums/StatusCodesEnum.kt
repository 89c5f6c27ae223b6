/*
 * Named status codes; its single constant carries an integer statusCode.
 */
package com.lordanex.mobileapp.enums

enum class StatusCodesEnum(val statusCode:Int){
    TIME_OUT_ERROR(400)
}
