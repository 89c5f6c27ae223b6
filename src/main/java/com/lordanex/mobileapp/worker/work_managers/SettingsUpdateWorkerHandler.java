/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.lordanex.mobileapp.worker.work_managers;

public class SettingsUpdateWorkerHandler {
}
