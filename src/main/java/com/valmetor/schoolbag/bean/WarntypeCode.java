package com.valmetor.schoolbag.bean;

import java.io.Serializable;

/**
 * Each warn type is a distinct bit, so several can be combined into one int and tested
 * independently.
 */
public class WarntypeCode /*权限码*/implements Serializable{
	private static final long serialVersionUID = 1L;
	//所有的权限
	public static final int warntype_push = 0x1;/*推送*/
	public static final int warntype_msg = 0x2;/*短信*/
	public static final int warntype_shake = 0x4;/*振动*/
	public static final int warntype_ringing = 0x8;/*铃声*/
	/**
	 * 增加权限
	 * @param authorities原始的权限
	 * @param authority要添加的权限
	 * @return 新的权限
	 */
	public static int addAuthority(int authorities,int authority){
		// The assignment changes only the local copy. The OR result is what is returned, for
		// example 2 | 8 = 10.
		return authorities |= authority;
	}
	/**
	 * 是否存在某一权限
	 * @param authorities原始的权限
	 * @param authority要判断的权限
	 * @return boolean true：存在判断的权限，false不存在
	 */
	public static boolean existsAuthority(int authorities,int authority){
		// True only when every bit of authority is set. (2, 0x2) is true, but (2, 0x2 | 0x8) is
		// false.
		return (authorities&authority)==authority;
	}
	/**
	 * 减少一种权限
	 * @param authorities 原始的权限
	 * @param authority要减少的权限
	 * @return新的权限
	 */
	public static int reduceAuthority(int authorities,int authority){
		// Subtracts only the bits actually present, which equals authorities & ~authority. 10 -
		// (10 & 8) = 2, and 2 - (2 & 8) = 2.
		return (authorities - (authorities&authority));
	}
	/**
	 * Prints false, true, false, false, 10, 2.
	 */
	public static void main(String[] args) {
		System.out.println(existsAuthority(2,WarntypeCode.warntype_push));
		System.out.println(existsAuthority(2,WarntypeCode.warntype_msg));
		System.out.println(existsAuthority(2,WarntypeCode.warntype_shake));
		System.out.println(existsAuthority(2,WarntypeCode.warntype_ringing));
		System.out.println(addAuthority(2,WarntypeCode.warntype_ringing));
		System.out.println(reduceAuthority(2,WarntypeCode.warntype_ringing));
	}
	
	
}
