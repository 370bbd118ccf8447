package com.meituan.robust;

/**
 * Stand-in for the hot-fix library's answer: whether a patch ran the method, and what it returned.
 */
public class PatchProxyResult {
	public boolean isSupported;
	public Object result;
}
