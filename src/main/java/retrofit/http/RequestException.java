package retrofit.http;

import com.squareup.okhttp.Request;

/**
 * Exception that occurs when executing an HTTP request.
 */
public class RequestException extends RuntimeException {
  final Request request;

  public RequestException(Request request, Throwable throwable) {
    // Passing the throwable up makes getCause() return it.
    super(throwable);
    this.request = request;
  }

  public Request request() {
    return request;
  }
}
