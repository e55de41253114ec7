/*
 * Adds nothing to CommonVM; all of its behaviour comes from that class.
 */
package com.galvarel.app.match.vm;

import com.galvarel.app.base.common.vm.CommonVM;

public class MatchIntegralVM extends CommonVM {
}
