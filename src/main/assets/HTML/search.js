// Page side of the reader's find in page. The app counts the matches with WebView.findAll and then
// calls uiWebview_findnext(total, index, text) to mark one match and bring it into view, and
// uiWebview_RemoveAllHighlights() to take the marks away again. index counts from the end of the page:
// a new search starts at index = total, the first match on the page, and "next" counts down.
function uiWebview_RemoveAllHighlights() {
	var marks = document.getElementsByClassName("uiWebviewHighlight");
	while (marks.length > 0) {
		var mark = marks[0], parent = mark.parentNode;
		parent.replaceChild(document.createTextNode(mark.textContent), mark);
		parent.normalize();
	}
}

function uiWebview_findnext(total, index, text) {
	uiWebview_RemoveAllHighlights();
	var wanted = parseInt(total, 10) - parseInt(index, 10) + 1, seen = 0, needle = String(text).toLowerCase();
	if (!needle || !(wanted >= 1 && wanted <= parseInt(total, 10))) return;
	var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false), node;
	while ((node = walker.nextNode())) {
		var hay = node.nodeValue.toLowerCase(), at = hay.indexOf(needle);
		while (at >= 0) {
			if (++seen == wanted) {
				var match = node.splitText(at);
				match.splitText(needle.length);
				var mark = document.createElement("span");
				mark.className = "uiWebviewHighlight";
				mark.style.backgroundColor = "#F5A623";
				match.parentNode.replaceChild(mark, match);
				mark.appendChild(match);
				mark.scrollIntoView();
				return;
			}
			at = hay.indexOf(needle, at + needle.length);
		}
	}
}
