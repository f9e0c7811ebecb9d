/*
 * Builds a Quiz from a quiz XML stream inside the constructor, so getQuiz has its result once
 * construction returns. Each question element becomes a Question with its id attribute and the
 * text of its questionImage, answerimage, answerchoice, questiontype and optioncount children,
 * added in document order. Exceptions are printed and swallowed. If parsing fails before the Quiz
 * is created, getQuiz returns null; if it fails later, the Quiz holds only the questions read up
 * to that point.
 */
package com.vellanex.msofficethirdteen.tab;

import android.util.Log;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class QuizXmlParser {
	private Quiz quiz;

	public QuizXmlParser(InputStream in) {
		try {

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Keep external entities from being resolved where the parser allows it
			try {
				// A parser that does not support a feature throws here; that exception is ignored
				// and parsing goes on.
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException pce) {
			}
			// Entity references are kept as nodes instead of being replaced by their text.
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(new InputSource(in));
			// normalize merges adjacent text nodes, so item(0) of an element's children holds its
			// whole text.
			doc.getDocumentElement().normalize();
			Log.i("QuizXMLParser", "creating quiz object");
			quiz = new Quiz();
			Element fstElmnt;
			// getElementsByTagName searches the whole tree, so question elements are found at any
			// depth.
			NodeList nodeList = doc.getElementsByTagName("question");
			for (int i = 0; i < nodeList.getLength(); i++) {

				Question question = new Question();
				Node node = nodeList.item(i);
				fstElmnt = (Element) node;

				question.setId(fstElmnt.getAttribute("id"));

				NodeList nameList = fstElmnt
						.getElementsByTagName("questionImage");
				// A missing child element makes item(0) null; the NullPointerException that
				// follows reaches the outer catch and ends parsing.
				Element nameElement = (Element) nameList.item(0);
				nameList = nameElement.getChildNodes();
				// Takes the text of the first child node, so <questionImage>q1.png</questionImage>
				// gives "q1.png".
				question
						.setQuestionImage(((Node) nameList.item(0)).getNodeValue());

				nameList = fstElmnt.getElementsByTagName("answerimage");
				nameElement = (Element) nameList.item(0);
				nameList = nameElement.getChildNodes();
				question.setAnswerImage(((Node) nameList.item(0)).getNodeValue());

				nameList = fstElmnt.getElementsByTagName("answerchoice");
				nameElement = (Element) nameList.item(0);
				nameList = nameElement.getChildNodes();
				question.setAnswerChoice(((Node) nameList.item(0)).getNodeValue());

				nameList = fstElmnt.getElementsByTagName("questiontype");
				nameElement = (Element) nameList.item(0);
				nameList = nameElement.getChildNodes();
				question.setQuestionType(((Node) nameList.item(0)).getNodeValue());
				
				nameList = fstElmnt.getElementsByTagName("optioncount");
				nameElement = (Element) nameList.item(0);
				nameList = nameElement.getChildNodes();
				// Fall back to four options when the count is missing or not a number
				int count = 4;
				try{
					// For example, the text "5" gives 5.
					count = Integer.parseInt(((Node) nameList.item(0)).getNodeValue());
				}catch(Exception e){
					
				}
				question.setOptionCount(count);

				quiz.addQuestion(question);

			}
		} catch (Exception e) {
			System.out.println("XML Pasing Excpetion: " + e);
		}
	}

	public Quiz getQuiz() {
		return quiz;
	}
}
