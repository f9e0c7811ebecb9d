/*
 * Holds one quiz question as plain getter and setter state: the question and answer image names,
 * the answer choice, the question type, the id and the option count. QuizXmlParser fills one for
 * each question element, and every value is stored exactly as given, without checks.
 */
package com.vellanex.msofficethirdteen.tab;

public class Question {

	/**
	 * Stays 0 until set; the parser sets 4 when the optioncount text cannot be parsed.
	 */
	private int optionCount;
	private String questionImage;
	private String answerImage;
	private String answerChoice;
	private String questionType;
	private String id;
	
	public void setQuestionImage(String fileName){
		questionImage = fileName;
	}
	
	public String getQuestionImage(){
		return questionImage;
	}
	
	public void setId(String id){
		this.id = id;
	}
	
	public String getId(){
		return id;
	}
	
	public void setAnswerImage(String answerImage){
	  this.answerImage = answerImage;
	}
	
	public String getAnswerImage(){
		return answerImage;
	}
	
	public void setAnswerChoice(String answerChoice){
		this.answerChoice = answerChoice;
	}
	
	public String getAnswerChoice(){
		return answerChoice;
	}
	
	public void setQuestionType(String questionType){
		this.questionType = questionType;
	}
	
	public String getQuestionType(){
		return questionType;
	}
	
	public void setOptionCount(int optionCount){
		this.optionCount = optionCount;
	}
	
	public int getOptionCount(){
		return optionCount;
	}
}
