package lt.telnolor.pildyk_main.networking.exceptions;

import lt.telnolor.pildyk_main.model.ErrorResponse;

/**
 * Runtime exception carrying the error response returned by the API.
 * */
public class ApiException extends RuntimeException {

  public final ErrorResponse error;

  private final Integer statusCode;

  public ApiException(ErrorResponse error) {
    this(error, null);
  }

  public ApiException(ErrorResponse error, Integer statusCode) {
    // The message is built from the error at construction, so a null error throws a
    // NullPointerException here rather than later.
    super("failed because:" + error.getErrorMessage() + "; " + error.getErrorType());
    this.error = error;
    this.statusCode = statusCode;
  }

  /** The HTTP status the error came with, or null when it is not known. */
  public Integer statusCode() {
    return statusCode;
  }

  /**
   * Returns the text between the first and the last '|', or the input unchanged
   * when it does not contain two pipes.
   */
  public static String extractBetweenPipes(String s) {
    // Example: "a|b|c" gives "b", "x|y" has one pipe and is returned as is; a null input throws.
    int pipePosition = s.indexOf("|");
    int lastPipePosition = s.lastIndexOf("|");
    boolean isContainPipes = s.contains("|");
    boolean isPipeHasInnerIndexes = isContainPipes && pipePosition != lastPipePosition;

    if (isPipeHasInnerIndexes) {
      return s.substring(pipePosition + 1, s.lastIndexOf("|"));
    }
    return s;
  }
}
