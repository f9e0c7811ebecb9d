/*
 * Plain holder pairing a text string with a sound file name, stored and returned unchanged.
 */
package com.vellanex.msofficethirdteen.spellmagic1;

public class containt {
String text,soundfile;

public String getSoundfile() {
return soundfile;
}

public String getText() {
return text;
}

public void setText(String text) {
this.text=text;
}

public void setSoundfile(String soundfile) {
this.soundfile=soundfile;
} 
}
