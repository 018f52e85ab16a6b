package org.apache.log4j.helpers;

import java.io.FilterWriter;
import java.io.Writer;

import org.apache.log4j.spi.ErrorHandler;

/** A FilterWriter with an ErrorHandler for its failures. */
public class QuietWriter extends FilterWriter {

  protected ErrorHandler errorHandler;

  public QuietWriter(Writer writer, ErrorHandler errorHandler) {
    super(writer);
    this.errorHandler = errorHandler;
  }
}
