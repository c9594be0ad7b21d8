/*
 * Plain mutable holder for a store entry: an image resource id as an int plus a name and a link
 * string, read and written through getters and setters.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

public class StoreModel {

	public int itemimg;
	public String itemname;
	public String itemlink;


	public int getItemimg() {
		return itemimg;
	}

	public void setItemimg(int itemimg) {
		this.itemimg = itemimg;
	}

	public String getItemlink() {
		return itemlink;
	}

	public void setItemlink(String itemlink) {
		this.itemlink = itemlink;
	}

	public String getItemname() {
		return itemname;
	}

	public void setItemname(String itemname) {
		this.itemname = itemname;
	}
}
