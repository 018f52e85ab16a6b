package org.apache.log4j.spi;

/** Receives the errors that a writer reports instead of throwing. */
public interface ErrorHandler {
  void error(String message, Exception e, int errorCode);
}
