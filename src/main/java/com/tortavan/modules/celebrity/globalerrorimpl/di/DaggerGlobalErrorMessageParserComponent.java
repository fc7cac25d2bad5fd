/*
 * Builds the component that hands out global error message parsers. Either create() or
 * builder().build() yields a GlobalErrorMessageParserComponentImpl, and the builder takes no
 * modules or arguments, so both paths give the same kind of object.
 */
package com.tortavan.modules.celebrity.globalerrorimpl.di;

import com.tortavan.modules.celebrity.globalerrorimpl.base.IGlobalErrorMessageParser;
import com.tortavan.modules.celebrity.globalerrorimpl.impl.GlobalErrorMessageParserImpl;

public final class DaggerGlobalErrorMessageParserComponent {
  private DaggerGlobalErrorMessageParserComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new {@link GlobalErrorMessageParserComponent} with all modules and dependencies
   * satisfied.
   */
  public static GlobalErrorMessageParserComponent create() {
    return new Builder().build();
  }

  /**
   * Holds no state or providers, so the parsers it returns share nothing through the component.
   */
  private static final class GlobalErrorMessageParserComponentImpl extends GlobalErrorMessageParserComponent {
    private final GlobalErrorMessageParserComponentImpl globalErrorMessageParserComponentImpl = this;

    private GlobalErrorMessageParserComponentImpl() {

    }

    @Override
    public IGlobalErrorMessageParser getGlobalErrorMessageParser() {
      return new GlobalErrorMessageParserImpl();
    }
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * Returns a new {@link GlobalErrorMessageParserComponent} with all modules and dependencies
     * satisfied.
     */
    public GlobalErrorMessageParserComponent build() {
      return new GlobalErrorMessageParserComponentImpl();
    }
  }
}
