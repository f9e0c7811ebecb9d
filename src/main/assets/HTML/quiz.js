// Shared by the question pages. A click on an option tells the app, through the "Android"
// interface, the correct and the chosen option; the app calls Wrapper1 after each load to show
// a page that was already answered.
function choose(option) {
	if (document.body.className == "show") return;
	var correct = document.body.getAttribute("data-correct");
	Wrapper1(correct, option, "show");
	Android.answer(correct, option);
}

function Wrapper1(correct, chosen, mode) {
	if (mode != "show") return;
	document.body.className = "show";
	document.getElementById(correct).className = "right";
	if (chosen != correct) document.getElementById(chosen).className = "wrong";
	document.getElementById("verdict").innerHTML = chosen == correct ? "Right" : "Wrong: the answer is " + correct;
}
