/*
 * Adds nothing to CommonVM and inherits its request store, which is disposed when the view model
 * is cleared.
 */
package com.galvarel.app.base.common.vm;

public class CommonMatchVM extends CommonVM {
}
