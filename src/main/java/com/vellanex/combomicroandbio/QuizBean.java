/*
 * Holds one quiz of a chapter. Its order number, taksid and HTML view name end the quiz's search
 * id, as in 1&2&1&7&q.html for order number 1 in chapter 2.
 */
package com.vellanex.combomicroandbio;

/**
 * A quiz of a chapter.
 */
public class QuizBean {
	private int orderno;
	private int taksid;
	private String quizhtmlview;

	public int getOrderno() {
		return orderno;
	}

	public void setOrderno(int orderno) {
		this.orderno = orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public void setTaksid(int taksid) {
		this.taksid = taksid;
	}

	public String getQuizhtmlview() {
		return quizhtmlview;
	}

	public void setQuizhtmlview(String quizhtmlview) {
		this.quizhtmlview = quizhtmlview;
	}
}
