// Stand-in for the hot-fix library's patch hook: a patch says which methods it replaces and runs them.
package com.meituan.robust;

public interface ChangeQuickRedirect {

	boolean isSupport(String methodName, Object[] args);

	Object accessDispatch(String methodName, Object[] args);
}
