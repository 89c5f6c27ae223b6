/*
 * Empty final class with no members, so it carries no state.
 */
package com.lordanex.mobileapp;

public final class MyApplication_ComponentTreeDeps {
}
