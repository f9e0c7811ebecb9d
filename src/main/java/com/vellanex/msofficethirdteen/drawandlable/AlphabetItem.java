/*
 * Holds one alphabet record read from XML. Each setter trims its text before storing it, so a null
 * argument throws NullPointerException. setTransid also parses the text as an int, so non-numeric
 * transid text throws NumberFormatException. DomParser.parse_alphabets fills only transid, count,
 * firstvalue and entry.
 */
package com.vellanex.msofficethirdteen.drawandlable;

public class AlphabetItem 
{
	/**
	 * Stays 0 until setTransid is called, so a missing transid cannot be told apart from a real 0.
	 */
	private int transid;
	/**
	 * title, view and info have getters, but nothing in this class assigns them, so those getters
	 * return null.
	 */
	private String count,sound,title,view,info,five;
	private String first,firstvalue,second,secondvalue,third,thirdvalue,fourth,fourthvalue;
	private String entry;

	public String getEntry() {
		return entry;
	}

	public void setEntry(String entry) {
		this.entry = entry.trim();
	}
	
	public int getTransid() {
		return transid;
	}

	public void setTransid(String transid) {
		// Trimming first lets padded text parse; for example, " 12 " becomes 12.
		this.transid = Integer.parseInt(transid.trim());
	}
	public String getFirst() {
		return first;
	}

	public void setFirst(String first) {
		this.first = first.trim();
	}

	public String getFirstvalue() {
		return firstvalue;
	}

	public void setFirstvalue(String firstvalue) {
		this.firstvalue = firstvalue.trim();
	}

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second.trim();
	}

	public String getSecondvalue() {
		return secondvalue;
	}

	public void setSecondvalue(String secondvalue) {
		this.secondvalue = secondvalue.trim();
	}

	public String getThird() {
		return third;
	}

	public void setThird(String third) {
		this.third = third.trim();
	}

	public String getThirdvalue() {
		return thirdvalue;
	}

	public void setThirdvalue(String thirdvalue) {
		this.thirdvalue = thirdvalue.trim();
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count.trim();
	}

	public String getFourth() {
		return fourth;
	}

	public void setFourth(String fourth) {
		this.fourth = fourth.trim();
	}

	public String getSound() {
		return sound;
	}

	public void setSound(String sound) {
		this.sound = sound.trim();
	}

	public String getFourthvalue() {
		return fourthvalue;
	}

	public void setFourthvalue(String fourthvalue) {
		this.fourthvalue = fourthvalue.trim();
	}

	public String getFive() {
		return five;
	}

	public String getTitle() {
		return title;
	}

	public String getView() {
		return view;
	}

	public String getInfo() {
		return info;
	}

	public void setFive(String five) {
		this.five = five.trim();
	}
	
}
