/*
 * Gives int ids to the two menu resources, numbered from 0x7f0d0000.
 */
package com.valmetor.schoolbag;

public final class R$menu {
    public static final int nursery_info=0x7f0d0000;
    public static final int select_identity=0x7f0d0001;
}
