/*
 * Plain mutable holder for one report-card row: text values for category, score, grade and the
 * correct and total counts, plus integer tallies for correct and wrong answers, total score,
 * overall wrong, quiz count and pages played. Every field starts at null or zero through the empty
 * constructor and changes only through its setter. Nothing here checks or derives one value from
 * another.
 */
package com.vellanex.msofficethirdteen.tab;

public class Reportcarddatabean {
	String category;
	String score;
	String grade;
	/**
	 * The text counts are kept apart from the int tallies below, so setting one never updates the
	 * other.
	 */
	String correctcount;
	String totalcount;
	int correctcountans;
	int wrongcountans;
	int totalScoreCard;
	int overallWrong;
	int noquiz;
	int tpagesplayed;
	public Reportcarddatabean(){
	}
	public String getCategory() {
		return category;
	}
	public String getCorrectcount() {
		return correctcount;
	}
	public String getGrade() {
		return grade;
	}
	public String getScore() {
		return score;
	}
	public String getTotalcount() {
		return totalcount;
	}
	public int getcorrectcountans() {
		return correctcountans;
	}
	
	public int getwrongcountans() {
		return wrongcountans;
	}
	public int getTotalScoreCard() {
		return totalScoreCard;
	}
	public void setTotalScoreCard(int totalScoreCard) {
		this.totalScoreCard = totalScoreCard;
	}
	public int getOverallWrong() {
		return overallWrong;
	}
	public void setOverallWrong(int overallWrong) {
		this.overallWrong = overallWrong;
	}
	public int getnoquiz() {
		return noquiz;
	}
	public void setnoquiz(int noquiz) {
		this.noquiz = noquiz;
	}	
	public int gettpagesplayed() {
		return tpagesplayed;
	}
	public void settpagesplayed(int tpagesplayed) {
		this.tpagesplayed = tpagesplayed;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setCorrectcount(String correctcount) {
		this.correctcount = correctcount;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setTotalcount(String totalcount) {
		this.totalcount = totalcount;
	}
	public void setcorrectcountans(int correctcountans) {
		this.correctcountans = correctcountans;
	}
	public void setwrongcountans(int wrongcountans) {
		this.wrongcountans= wrongcountans;
	}
}
