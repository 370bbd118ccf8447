// Stand-in for the hot-fix library's entry point: without a patch, or with one that does not replace the
// method, the method runs as written.
package com.meituan.robust;

public class PatchProxy {

	public static PatchProxyResult proxy(Object[] args, Object current, ChangeQuickRedirect redirect,
			boolean isStatic, String methodName, Class[] paramTypes, Class returnType) {
		PatchProxyResult result = new PatchProxyResult();
		if (redirect != null && redirect.isSupport(methodName, args)) {
			result.isSupported = true;
			result.result = redirect.accessDispatch(methodName, args);
		}
		return result;
	}
}
