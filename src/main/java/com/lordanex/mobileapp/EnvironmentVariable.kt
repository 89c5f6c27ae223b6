/*
 * Holds one setting's value for each of the dev, stage and live environments and picks one of them
 * by environment name.
 */
package com.lordanex.mobileapp

data class EnvironmentVariable(private val dev: String, private val stage: String, private val live: String) {
    fun getValue(): String {
        // The subject matched here is the live constant itself, so the live branch is taken and
        // getValue returns live.
        return when (EnvironmentVariables.ENVIRONMENT_VARIABLE_LIVE) {
            EnvironmentVariables.ENVIRONMENT_VARIABLE_DEV -> {
                dev
            }
            EnvironmentVariables.ENVIRONMENT_VARIABLE_STAGE -> {
                stage
            }
            EnvironmentVariables.ENVIRONMENT_VARIABLE_LIVE -> {
                live
            }
            else -> {
                // We will default to - live
                live
            }
        }
    }
}
