/*
 * Mutable record of one app entry: an integer id, a name, and seven flags marking which of the
 * animation, draw, explore, flash card, quiz, scratch and tutorial features are present. Every
 * flag defaults to false and the name to null until set. The class has no checks, so callers
 * decide which flags to turn on.
 */
package com.vellanex.msofficethirdteen.tab;

public class appContaint {
	
	int id;
	String AppName;
	/**
	 * The seven feature flags are declared together; each one has its own is and set pair below.
	 */
	boolean haveAnimation,haveDraw,haveExplore,haveFlashCard,haveQuiz,haveScratch,haveTut;
	
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getAppName() {
		return AppName;
	}
	public void setAppName(String appName) {
		AppName = appName;
	}
	public boolean isHaveAnimation() {
		return haveAnimation;
	}
	public boolean isHaveDraw() {
		return haveDraw;
	}
	public boolean isHaveExplore() {
		return haveExplore;
	}
	public boolean isHaveFlashCard() {
		return haveFlashCard;
	}
	public boolean isHaveQuiz() {
		return haveQuiz;
	}
	public boolean isHaveScratch() {
		return haveScratch;
	}
	public boolean isHaveTut() {
		return haveTut;
	}
	public void setHaveAnimation(boolean haveAnimation) {
		this.haveAnimation = haveAnimation;
	}
	public void setHaveDraw(boolean haveDraw) {
		this.haveDraw = haveDraw;
	}
	public void setHaveExplore(boolean haveExplore) {
		this.haveExplore = haveExplore;
	}
	public void setHaveFlashCard(boolean haveFlashCard) {
		this.haveFlashCard = haveFlashCard;
	}
	public void setHaveQuiz(boolean haveQuiz) {
		this.haveQuiz = haveQuiz;
	}
	public void setHaveScratch(boolean haveScratch) {
		this.haveScratch = haveScratch;
	}
	public void setHaveTut(boolean haveTut) {
		this.haveTut = haveTut;
	}
	
	

}
