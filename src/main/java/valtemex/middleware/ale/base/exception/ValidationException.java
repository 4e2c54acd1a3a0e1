/*
 * A checked exception that carries only a message, which callers read with getMessage().
 */
package valtemex.middleware.ale.base.exception;

/**
 * Thrown when configuration properties fail validation.
 */
public class ValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ValidationException(String message) {
		super(message);
	}

}
