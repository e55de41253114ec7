/*
 * A view model that is empty here and inherits everything from CommonVM.
 */
package com.galvarel.app.match.vm.cs;

import com.galvarel.app.base.common.vm.CommonVM;

public class CsDataRecentVM extends CommonVM {
}
