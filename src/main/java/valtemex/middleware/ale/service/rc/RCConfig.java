package valtemex.middleware.ale.service.rc;

/**
 * Reader configuration handed out by the reader configurations' getReaderConfig().
 */
public class RCConfig {

}
