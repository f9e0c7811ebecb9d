/*
 * An immutable holder: the three strings are final and set only by the constructor, and
 * PhraseDomParser builds one for each voiceitem element, in that order of arguments.
 */
package com.vellanex.msofficethirdteen.slab;

/**
 * One phrase of a phrase-book menu: its text (title), image and sound file.
 */
public class VoiceItem {

	private final String title;
	private final String image;
	private final String sound;

	public VoiceItem(String title, String image, String sound) {
		this.title = title;
		this.image = image;
		this.sound = sound;
	}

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
