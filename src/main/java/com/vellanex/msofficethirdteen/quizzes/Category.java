/*
 * A node in a category tree: each category holds its parent, its child categories and its quizzes,
 * and children and quizzes are kept in plain arrays that start out null.
 */
package com.vellanex.msofficethirdteen.quizzes;

import com.vellanex.msofficethirdteen.tab.Quiz;

public class Category {

	private String id;
	private Category parent;
	private Category[] SubCategory;
	private Quiz[]  quiz;
	private String name;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Category[] getSubCategory() {
		return SubCategory;
	}
	public void setSubCategory(Category[] subCategory) {
		SubCategory = subCategory;
	}
	/**
	 * Grows the array by one copy per call, so n additions cost n array copies; it does not set
	 * the child's parent, so callers link both directions themselves.
	 */
	public void addSubCategory(Category SubCategory1){
		
		if (this.SubCategory!=null){
			int i = this.SubCategory.length;
			Category[] qTemp = new Category[i+1];
			System.arraycopy(this.SubCategory, 0, qTemp, 0, this.SubCategory.length);
			qTemp[i] = SubCategory1;
			this.SubCategory=qTemp;
		}else{
			this.SubCategory=new Category[]{SubCategory1};
		}
		
	}
	public Quiz[] getQuiz() {
		return quiz;
	}
	public void setQuiz(Quiz[] quiz) {
		this.quiz = quiz;
	}
	/**
	 * Same grow-by-copy scheme as addSubCategory; a null array becomes a one-element array.
	 */
	public void addQuiz(Quiz newQuiz) {
		if (this.quiz!=null){
			int i = this.quiz.length;
			Quiz[] qTemp = new Quiz[i+1];
			System.arraycopy(this.quiz, 0, qTemp, 0, this.quiz.length);
			qTemp[i] = newQuiz;
			this.quiz=qTemp;
		}else{
			this.quiz=new Quiz[]{newQuiz};
		}
		
	}
	public String getCategoryName() {
		return name;
	}
	public void setCategoryName(String name) {
		this.name = name;
	}
	public void setParent(Category parent) {
		this.parent = parent;
	}
	public Category getParent() {
		return parent;
	}
	
	
}
