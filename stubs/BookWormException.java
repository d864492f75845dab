/**
 * Stand-in for the host's error of the BookWorm store: an unknown group or key.
 */
public class BookWormException extends Exception
{
	public BookWormException(String message) { super(message); }

	public void displayError() { System.err.println("BookWorm: " + getMessage()); }
}
