/*
 * Empty class with no fields or methods, holding no state or behavior.
 */
package com.lordanex.mobileapp;

public class DataBindingTriggerClass {
}
