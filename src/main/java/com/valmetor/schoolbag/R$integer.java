/*
 * Holds integer resource ids of the form 0x7f09XXXX, declared out of numeric order; for example,
 * 2131296258 is 0x7f090002, which is entry index 2 of type byte 0x09.
 */
package com.valmetor.schoolbag;

public final class R$integer {
	public static final int default_title_indicator_footer_indicator_style = 2131296258;
	public static final int default_circle_indicator_orientation = 2131296257;
	public static final int default_underline_indicator_fade_length = 2131296261;
	public static final int default_underline_indicator_fade_delay = 2131296260;
	public static final int abc_max_action_buttons = 2131296256;
	public static final int default_title_indicator_line_position = 2131296259;
}
