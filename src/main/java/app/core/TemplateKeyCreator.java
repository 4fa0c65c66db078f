package app.core;

import java.security.GeneralSecurityException;

public interface TemplateKeyCreator {
    KeyMessage createKey(KeyTemplate keyTemplate, Integer idRequirement) throws GeneralSecurityException;
}
