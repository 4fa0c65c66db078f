package app.core;

public abstract class SymmetricParameters extends KeyParameters {
}
