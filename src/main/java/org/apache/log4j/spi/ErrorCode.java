package org.apache.log4j.spi;

/** Codes passed to an ErrorHandler. */
public interface ErrorCode {
  int WRITE_FAILURE = 1;
}
