/*
 * The package-private fields are set by CalculatorDomParser; a missing child leaves its field
 * null.
 */
package com.vellanex.msofficethirdteen.ui;

/**
 * One "voiceitem" of a menu item, as CalculatorDomParser reads it: a phrase with its image and sound
 * names.
 */
public class VoiceItem {
	String title, image, sound;

	public String getTitle() {
		return title;
	}

	public String getImage() {
		return image;
	}

	public String getSound() {
		return sound;
	}
}
