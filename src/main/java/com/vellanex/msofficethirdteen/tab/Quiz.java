/*
 * The question array grows by one slot on each addQuestion, so adding n questions makes n copies;
 * it starts empty rather than null and never holds nulls.
 */
package com.vellanex.msofficethirdteen.tab;

import java.util.Arrays;

/** A quiz read by QuizXmlParser: its questions in file order, and the name and id the menu gives it. */
public class Quiz {
	private Question[] questions = new Question[0];
	private String id;
	private String name;

	public void addQuestion(Question question) {
		questions = Arrays.copyOf(questions, questions.length + 1);
		questions[questions.length - 1] = question;
	}

	public Question[] getQuestions() {
		// The internal array is returned as it is.
		return questions;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
