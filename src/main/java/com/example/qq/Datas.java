/*
 * Holds one entry's id, category, subcategory and text; only the text has a getter, which the list
 * screen and its tests read back.
 */
package com.example.qq;

/**
 * One row of SignTable, as the list shows it.
 */
public class Datas {
	private int id;
	private int cateId;
	private int subCateId;
	private String contentStr;

	public void setId(int id) {
		this.id = id;
	}

	public void setCateId(int cateId) {
		this.cateId = cateId;
	}

	public void setSubCateId(int subCateId) {
		this.subCateId = subCateId;
	}

	public void setContentStr(String contentStr) {
		this.contentStr = contentStr;
	}

	public String getContentStr() {
		return contentStr;
	}
}
