package com.calletor.morseaudio;

/**
 * Holder for one PromoteAdapter row. iconResId must be a valid drawable resource before the row is
 * shown.
 */
public class PromoteItem {

	int iconResId;
	String title;
	String subtitle;
	
	public String getTitle() {
		return title;
	}
	public void setIconResId(int iconResId){
		this.iconResId = iconResId;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSubtitle() {
		return subtitle;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public int getIconResId(){
		return iconResId;
	}
}
