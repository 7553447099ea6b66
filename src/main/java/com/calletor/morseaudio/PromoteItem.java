/*
 * Plain holder for one promoted entry's icon resource id, title and package name, set and read
 * through accessors; PromoteAdapter shows the icon and title.
 */
package com.calletor.morseaudio;

public class PromoteItem {

	int iconResId;
	String title;
	String packageName;
	
	public String getTitle() {
		return title;
	}
	public void setIconResId(int iconResId){
		this.iconResId = iconResId;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public int getIconResId(){
		return iconResId;
	}
}
