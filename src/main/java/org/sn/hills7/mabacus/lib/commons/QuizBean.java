/*
 * Serializable holder for one quiz question: its operands, its answer choices and the selected
 * choice, all as ints. The setters store the given arrays themselves, so a caller's later changes
 * to those arrays show through the getters.
 */
package org.sn.hills7.mabacus.lib.commons;

import java.io.Serializable;

public class QuizBean implements Serializable {
	private static final long serialVersionUID = -9213505982870368428L;

	int[] numbers;
	int[] choices;
	int selectedChoice;

	public final int[] getNumbers() {
		return this.numbers;
	}

	public final void setNumbers(final int[] numbers) {
		this.numbers = numbers;
	}

	public final int[] getChoices() {
		return this.choices;
	}

	public final void setChoices(final int[] choices) {
		this.choices = choices;
	}

	public final int getSelectedChoice() {
		return this.selectedChoice;
	}

	public final void setSelectedChoice(final int selectedChoice) {
		this.selectedChoice = selectedChoice;
	}

}
