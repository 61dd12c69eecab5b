package com.ti.debug.engine;

/**
 * Stand-in for the debugger engine's component contract (see README, stubs). A component is
 * registered with the Application by name; Application.getComponent builds a child component
 * through its public (IGenericComponent) constructor.
 */
public interface IGenericComponent
{
}
