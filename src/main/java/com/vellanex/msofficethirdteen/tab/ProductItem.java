/*
 * Holds a product's name, image and link, each trimmed of surrounding whitespace when set; passing
 * null to a setter throws NullPointerException.
 */
package com.vellanex.msofficethirdteen.tab;

public class ProductItem {

private String name;
private String img;
private String link;

public String getName() {
return name;
}

public void setName(String title) {
this.name = title.trim();
}

public String getImg() {
return img;
}

public void setImg(String title) {
this.img = title.trim();
}

public String getLink() {
return link;
}

public void setLink(String title) {
this.link = title.trim();
}
}
