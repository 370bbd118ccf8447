// Stand-in for the hot-fix library's answer: whether a patch ran the method, and what it returned.
package com.meituan.robust;

public class PatchProxyResult {
	public boolean isSupported;
	public Object result;
}
