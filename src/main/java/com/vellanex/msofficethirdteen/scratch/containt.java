/*
 * Plain holder that pairs a text string with a sound file name through getters and setters.
 */
package com.vellanex.msofficethirdteen.scratch;

public class containt {
	
	String text;
	String soundfile;
	public String getSoundfile() {
		return soundfile;
	}
	public String getText() {
		return text;
	}	
	public void setText(String text) {
		this.text = text;
	}
	public void setSoundfile(String soundfile) {
		this.soundfile = soundfile;
	}
	

}
