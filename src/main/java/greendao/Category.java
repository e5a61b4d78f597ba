/*
 * Holds a category row as MainActivity.getCategories reads it: its database id and its name.
 */
package greendao;

/**
 * A question category as stored in the quiz database.
 */
public final class Category {
	public final long id;
	public final String name;

	public Category(long id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * Gives the id that loadQuestions binds as category_id.
	 */
	public long getId() {
		return id;
	}
}
