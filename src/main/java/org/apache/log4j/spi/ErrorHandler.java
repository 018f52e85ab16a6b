package org.apache.log4j.spi;

/** Takes the errors that a writer does not throw. */
public interface ErrorHandler {
  void error(String message, Exception e, int errorCode);
}
